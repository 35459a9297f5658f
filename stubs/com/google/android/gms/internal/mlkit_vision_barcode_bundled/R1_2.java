package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.MessageLiteOrBuilder;

// Stand-in for the shaded protobuf-lite runtime's MessageLiteOrBuilder.
public interface R1_2 extends MessageLiteOrBuilder {}
