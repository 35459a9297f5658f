package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o1_2;

public final class Root extends g1_2 implements R1_2 {
    private static final Root DEFAULT_INSTANCE;
    private int bitField0;
    private String name_ = "";
    private o1_2 items_ = g1_2.t();

    static {
        DEFAULT_INSTANCE = new Root();
        g1_2.A(Root.class, DEFAULT_INSTANCE);
    }

    public static Root getDefaultInstance() {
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
                    return new RootBuilder(null);
                }
                return new Root();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", new Object[]{"bitField0", "name_", "items_", Metadata.class});
        }
        return (byte) 1;
    }
}
