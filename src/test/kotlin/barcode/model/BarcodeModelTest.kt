/*
 * Tests the barcode message classes on the protobuf-javalite runtime. It checks that builders copy
 * on build and that BarcodeList and BarcodeItem round-trip byte for byte. It also checks that one
 * repeated Bounds entry can be replaced without touching the parsed original, that malformed input
 * is rejected, how wire numbers map to enum values, and that unset sub-messages are shared
 * defaults.
 */
package barcode.model

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.R0_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2
import com.google.protobuf.CodedOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayOutputStream

class BarcodeModelTest {
    private fun bounds(width: Int, height: Int) = Bounds.newBuilder().setWidth(width).setHeight(height).build() as Bounds

    private fun encode(write: CodedOutputStream.() -> Unit): ByteArray {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply(write).flush()
        return out.toByteArray()
    }

    /**
     * Encodes a BarcodeItem by hand as repeated field 1 messages, giving the expected bytes to
     * compare with the classes' own output.
     */
    private fun item(vararg bounds: Bounds) = encode { bounds.forEach { writeMessage(1, it) } }

    /**
     * Reads the ints as pairs of field number and int32 value; for example (2, 1, 2, 7) writes
     * field 2 twice, first with 1 and then with 7.
     */
    private fun parse(defaultInstance: g1_2, vararg fieldAndValue: Int) =
        defaultInstance.newBuilderForType().mergeFrom(encode { fieldAndValue.toList().chunked(2).forEach { writeInt32(it[0], it[1]) } }).build()

    @Test
    fun build() {
        val builder = Bounds.newBuilder().setWidth(3).setHeight(4)
        val first = builder.build() as Bounds
        // Changing the builder after build must not alter the message already built, so first
        // keeps width 3.
        builder.setWidth(5)
        assertEquals(listOf(3, 4), listOf(first.width, first.height))
        assertEquals(5, (builder.build() as Bounds).width)
        assertEquals(listOf(0, 0), listOf(Bounds.getDefaultInstance().width, Bounds.getDefaultInstance().height))
    }

    @Test
    fun serialiseAndParse() {
        val items = listOf(item(bounds(1, 2), bounds(3, 4)), item(bounds(5, 6), bounds(7, 8)))
        // Each hand-encoded item goes into the list as a length-delimited field 1.
        val list = BarcodeList.parseFrom(encode { items.forEach { writeByteArray(1, it) } }, R0_2())
        val parsed = list.items.map { it as BarcodeItem }
        // Serialising each parsed item again must give back the exact input bytes.
        assertEquals(items.map { it.toList() }, parsed.map { it.toByteArray().toList() })

        // setBoundsAt replaces the second entry on a builder copy; the next assertions check the
        // new bytes and that the parsed original still encodes as before.
        val changed = (parsed[0].toBuilder() as BarcodeItemBuilder).setBoundsAt(1, bounds(9, 9)).build()
        assertArrayEquals(item(bounds(1, 2), bounds(9, 9)), changed.toByteArray())
        assertArrayEquals(items[0], parsed[0].toByteArray())
        assertEquals(changed, BarcodeItem.getDefaultInstance().newBuilderForType().mergeFrom(changed.toByteArray()).build())
        assertEquals(list, BarcodeList.parseFrom(list.toByteArray(), R0_2()))

        // Malformed input must fail with the unchecked IllegalArgumentException that the parse
        // path raises.
        assertThrows(IllegalArgumentException::class.java) { BarcodeList.parseFrom(byteArrayOf(0x0a, 0x05, 0x08), R0_2()) }
    }

    @Test
    fun typedValues() {
        // The verifier keeps 7 out of the field, so the known 1 stays.
        assertEquals(2, (parse(Wifi.getDefaultInstance(), 2, 1, 2, 7) as Wifi).encryptionType)
        // With no known number to keep, the field reads as 1, the same as wire number 0.
        assertEquals(1, (parse(Wifi.getDefaultInstance(), 2, 7) as Wifi).encryptionType)
        // Wire number 2 is inside 0 to 4, so it reads as 3; 9 is outside that range, so the field
        // reads as 1, although LabelTypeMapper itself gives 0 for 9.
        assertEquals(3, (parse(Label.getDefaultInstance(), 1, 2) as Label).type)
        assertEquals(1, (parse(Label.getDefaultInstance(), 1, 9) as Label).type)
        assertEquals(0, LabelTypeMapper.forNumber(9))
        // Unset sub-messages read as the shared default instances rather than fresh copies, hence
        // assertSame.
        assertSame(Address.emptyInstance(), Envelope.getDefaultInstance().recipient)
        assertSame(Address.emptyInstance(), Envelope.getDefaultInstance().sender)
        assertSame(h0_2.J(), Shipment.getDefaultInstance().header)
    }
}
