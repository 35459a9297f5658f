/*
 * Second empty j1_2 implementation, with no fields or methods.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.j1_2;

public final class LiteMarker2 implements j1_2 {}
