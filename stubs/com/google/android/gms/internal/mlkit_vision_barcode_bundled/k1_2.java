package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.Internal;

// Stand-in for the shaded protobuf-lite runtime's enum verifier: protobuf-javalite's EnumVerifier.
public interface k1_2 extends Internal.EnumVerifier {
    boolean a(int number);

    @Override
    default boolean isInRange(int number) {
        return a(number);
    }
}
