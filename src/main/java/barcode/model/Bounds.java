package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class Bounds extends g1_2 implements R1_2 {
    private static final Bounds DEFAULT_INSTANCE;
    private int bitField0;
    private int height_;
    private byte memoizedIsInitialized = 2;
    private int width_;

    public static BoundsBuilder newBuilder() {
        return (BoundsBuilder) DEFAULT_INSTANCE.k();
    }

    static {
        DEFAULT_INSTANCE = new Bounds();
        g1_2.A(Bounds.class, DEFAULT_INSTANCE);
    }

    public static Bounds getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the runtime's operations: initialization state, message info, new instance, new builder, default instance.
    @Override
    public final Object H(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new BoundsBuilder(null);
                }
                return new Bounds();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", new Object[]{"bitField0", "width_", "height_"});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static void writeWidth(Bounds bounds, int width) {
        bounds.bitField0 |= 1;
        bounds.width_ = width;
    }

    public final int getWidth() {
        return this.width_;
    }

    public static void writeHeight(Bounds bounds, int height) {
        bounds.bitField0 |= 2;
        bounds.height_ = height;
    }

    public final int getHeight() {
        return this.height_;
    }
}
