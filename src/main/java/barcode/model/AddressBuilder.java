/*
 * Builder for Address messages, seeded with Address's shared default instance.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;

public final class AddressBuilder extends a1_2 implements R1_2 {
    /**
     * The access argument is never read.
     */
    public AddressBuilder(BuilderAccess access) {
        super(Address.getDefaultInstance());
    }
}
