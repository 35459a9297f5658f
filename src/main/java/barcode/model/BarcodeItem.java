package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

public final class BarcodeItem extends g1_2 implements R1_2 {
    private static final BarcodeItem DEFAULT_INSTANCE;
    private o1_2 bounds_ = g1_2.t();

    static {
        DEFAULT_INSTANCE = new BarcodeItem();
        g1_2.A(BarcodeItem.class, DEFAULT_INSTANCE);
    }

    public static BarcodeItem getDefaultInstance() {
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
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new BarcodeItemBuilder(null);
                }
                return new BarcodeItem();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"bounds_", Bounds.class});
        }
        return (byte) 1;
    }

    public static void writeBoundsAt(BarcodeItem barcodeItem, int index, Bounds bounds) {
        o1_2 list = barcodeItem.bounds_;
        if (!list.isModifiable()) {
            barcodeItem.bounds_ = list.mutableCopyWithCapacity(list.size());
        }
        barcodeItem.bounds_.set(index, bounds);
    }
}
