/*
 * Builder for Url messages; Url's dispatcher constructs it passing null for the unread access
 * argument.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.a1_2;

public final class UrlBuilder extends a1_2 implements R1_2 {
    public UrlBuilder(BuilderAccess access) {
        super(Url.getDefaultInstance());
    }
}
