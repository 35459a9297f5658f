package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.GeneratedMessageLite;

// Stand-in for the shaded protobuf-lite runtime's builder base class: hands the work on to
// protobuf-javalite's GeneratedMessageLite.Builder.
public abstract class a1_2 extends GeneratedMessageLite.Builder<g1_2, a1_2> implements R1_2 {
    // The message being built; q() brings it up to date.
    protected g1_2 h;

    protected a1_2(g1_2 defaultInstance) {
        super(defaultInstance);
        h = instance;
    }

    protected final void q() {
        copyOnWrite();
        h = instance;
    }
}
