package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class Envelope extends g1_2 implements R1_2 {
    private static final Envelope DEFAULT_INSTANCE;
    private int bitField0;
    private Address recipient_;
    private Address sender_;
    private String title_ = "";
    private String firstName_ = "";
    private String lastName_ = "";
    private String company_ = "";
    private String phone_ = "";

    static {
        DEFAULT_INSTANCE = new Envelope();
        g1_2.A(Envelope.class, DEFAULT_INSTANCE);
    }

    public final Address getRecipient() {
        return this.recipient_ == null ? Address.emptyInstance() : this.recipient_;
    }

    public final Address getSender() {
        return this.sender_ == null ? Address.emptyInstance() : this.sender_;
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Envelope emptyInstance() {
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
                    return new EnvelopeBuilder(null);
                }
                return new Envelope();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006", new Object[]{"bitField0", "recipient_", "sender_", "title_", "firstName_", "lastName_", "company_", "phone_"});
        }
        return (byte) 1;
    }

    public final String getFirstName() {
        return this.firstName_;
    }

    public final String getLastName() {
        return this.lastName_;
    }

    public final String getCompany() {
        return this.company_;
    }

    public final String getPhone() {
        return this.phone_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
