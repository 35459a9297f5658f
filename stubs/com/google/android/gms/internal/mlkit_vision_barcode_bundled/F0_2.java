package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

// Stand-in for the shaded protobuf-lite runtime's empty unknown-field set; protobuf-javalite keeps
// the real unknown fields in GeneratedMessageLite.
public final class F0_2 {
    public static final F0_2 h = new F0_2();

    private F0_2() {}
}
