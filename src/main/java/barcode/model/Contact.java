package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class Contact extends g1_2 implements R1_2 {
    private static final Contact DEFAULT_INSTANCE;
    private int bitField0;
    private String email_ = "";
    private byte memoizedIsInitialized = 2;
    private String name_ = "";

    static {
        DEFAULT_INSTANCE = new Contact();
        g1_2.A(Contact.class, DEFAULT_INSTANCE);
    }

    public static Contact getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Contact emptyInstance() {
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
                    return new ContactBuilder(null);
                }
                return new Contact();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", new Object[]{"bitField0", "name_", "email_"});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final String getName() {
        return this.name_;
    }

    public final String getEmail() {
        return this.email_;
    }
}
