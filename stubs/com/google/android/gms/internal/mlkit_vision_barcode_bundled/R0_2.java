package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.ExtensionRegistryLite;

// Stand-in for the shaded protobuf-lite runtime's extension registry: holds protobuf-javalite's.
public final class R0_2 {
    final ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
}
