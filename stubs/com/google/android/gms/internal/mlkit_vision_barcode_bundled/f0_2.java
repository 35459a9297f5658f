package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

// Stand-in for the shaded runtime's message type of a Shipment's attachment; it has no fields.
public final class f0_2 extends g1_2 implements R1_2 {
    private static final f0_2 DEFAULT_INSTANCE = new f0_2();

    static {
        A(f0_2.class, DEFAULT_INSTANCE);
    }

    @Override
    protected Object H(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return w(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new f0_2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
