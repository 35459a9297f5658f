package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;

public final class Label extends g1_2 implements R1_2 {
    private static final Label DEFAULT_INSTANCE;
    private int bitField0;
    private String prefix_ = "";
    private String suffix_ = "";
    private String text_ = "";
    private int type_;

    static {
        DEFAULT_INSTANCE = new Label();
        g1_2.A(Label.class, DEFAULT_INSTANCE);
    }

    public final String getPrefix() {
        return this.prefix_;
    }

    public static Label getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Label emptyInstance() {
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
                    return new LabelBuilder(null);
                }
                return new Label();
            }
            return g1_2.w(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003", new Object[]{"bitField0", "type_", LabelVerifier.VERIFIER, "text_", "prefix_", "suffix_"});
        }
        return (byte) 1;
    }

    public final String getText() {
        return this.text_;
    }

    public final String getSuffix() {
        return this.suffix_;
    }

    public final int getType() {
        int type = LabelTypeMapper.forNumber(this.type_);
        if (type == 0) {
            return 1;
        }
        return type;
    }
}
