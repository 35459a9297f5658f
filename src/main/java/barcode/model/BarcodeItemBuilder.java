/*
 * Builder for BarcodeItem that can overwrite one Bounds entry at a given index.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;

public final class BarcodeItemBuilder extends a1_2 implements R1_2 {
    public BarcodeItemBuilder(BuilderAccess access) {
        super(BarcodeItem.getDefaultInstance());
    }

    /**
     * Writes through BarcodeItem.writeBoundsAt on h after calling q(), then returns this so calls
     * can be chained.
     */
    public final BarcodeItemBuilder setBoundsAt(int index, Bounds bounds) {
        q();
        BarcodeItem.writeBoundsAt((BarcodeItem) h, index, bounds);
        return this;
    }
}
