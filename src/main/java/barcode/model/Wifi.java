package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class Wifi extends g1_2 implements R1_2 {
    private static final Wifi DEFAULT_INSTANCE;
    private int bitField0;
    private int encryption_;
    private boolean hidden_;
    private byte memoizedIsInitialized = 2;
    private String ssid_ = "";
    private String password_ = "";

    static {
        DEFAULT_INSTANCE = new Wifi();
        g1_2.A(Wifi.class, DEFAULT_INSTANCE);
    }

    public static Wifi getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Wifi emptyInstance() {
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
                    return new WifiBuilder(null);
                }
                return new Wifi();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1008\u0002\u0004\u1007\u0003", new Object[]{"bitField0", "ssid_", "encryption_", EncryptionVerifier.VERIFIER, "password_", "hidden_"});
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    public final String getPassword() {
        return this.password_;
    }

    public final String getSsid() {
        return this.ssid_;
    }

    public final int getEncryptionType() {
        int encryptionType = EncryptionTypeMapper.forNumber(this.encryption_);
        if (encryptionType == 0) {
            return 1;
        }
        return encryptionType;
    }
}
