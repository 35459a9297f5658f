package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class Address extends g1_2 implements R1_2 {
    private static final Address DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Address();
        g1_2.A(Address.class, DEFAULT_INSTANCE);
    }

    public static Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Address emptyInstance() {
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
                    return new AddressBuilder(null);
                }
                return new Address();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        return (byte) 1;
    }
}
