package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

// Stand-in for an empty marker interface of the shaded protobuf-lite runtime.
public interface j1_2 {}
