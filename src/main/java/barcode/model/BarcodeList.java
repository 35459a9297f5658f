package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

import java.util.List;

public final class BarcodeList extends g1_2 implements R1_2 {
    private static final BarcodeList DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private o1_2 items_ = g1_2.t();
    private String name_ = "";
    private int version_;
    private F0_2 unknownFields = F0_2.h;

    static {
        DEFAULT_INSTANCE = new BarcodeList();
        g1_2.A(BarcodeList.class, DEFAULT_INSTANCE);
    }

    public final List getItems() {
        return this.items_;
    }

    public static BarcodeList getDefaultInstance() {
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
                    return new BarcodeListBuilder(null);
                }
                return new BarcodeList();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u180c\u0000\u0003\u1008\u0001", new Object[]{"bitField0", "items_", BarcodeItem.class, "version_", FormatVerifier.VERIFIER, "name_"});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public static BarcodeList parseFrom(byte[] bytes, R0_2 registry) {
        return (BarcodeList) g1_2.p(DEFAULT_INSTANCE, bytes, registry);
    }
}
