/*
 * Builder for BarcodeList messages, seeded from BarcodeList's shared default instance through the
 * runtime's builder base class.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;

public final class BarcodeListBuilder extends a1_2 implements R1_2 {
    public BarcodeListBuilder(BuilderAccess access) {
        super(BarcodeList.getDefaultInstance());
    }
}
