/*
 * Checks custom Avro logical-type conversions against a record schema with a bytes decimal of
 * precision 6 and scale 2 and an int date. write encodes a record whose amount is a string, going
 * through the output decimal conversion. The round-trip test decodes those bytes with the input
 * decimal and rich date conversions and expects strings back. The last test checks the decimal
 * bytes against Avro's standard DecimalConversion in both directions.
 */
package io.weltavex.avro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

import org.apache.avro.AvroTypeException;
import org.apache.avro.Conversions;
import org.apache.avro.Schema;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericRecord;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.EncoderFactory;
import org.junit.jupiter.api.Test;

class AvroConversionsTest {
    /**
     * The amount field fits at most six digits in total, two of them after the point.
     */
    static final Schema schema = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Trade\",\"fields\":["
            + "{\"name\":\"amount\",\"type\":{\"type\":\"bytes\",\"logicalType\":\"decimal\",\"precision\":6,\"scale\":2}},"
            + "{\"name\":\"day\",\"type\":{\"type\":\"int\",\"logicalType\":\"date\"}}]}");

    static byte[] write(String amount) throws Exception {
        GenericData data = new GenericData();
        data.addLogicalTypeConversion(new KpowDecimalOutputConversion());
        GenericRecord record = new GenericData.Record(schema);
        record.put("amount", amount);
        // 19000 days after the Unix epoch; the round-trip test expects this to read back as
        // 2022-01-08T00:00:00Z.
        record.put("day", 19000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
        new GenericDatumWriter<GenericRecord>(schema, data).write(record, encoder);
        encoder.flush();
        return out.toByteArray();
    }

    @Test
    void decimalAndDateRoundTrip() throws Exception {
        GenericData data = new GenericData();
        data.addLogicalTypeConversion(new KpowDecimalInputConversion());
        data.addLogicalTypeConversion(new KpowRichDateConversion());
        GenericRecord read = new GenericDatumReader<GenericRecord>(schema, schema, data)
                .read(null, DecoderFactory.get().binaryDecoder(write("1234.5"), null));
        // "1234.5" is expected back padded to the schema scale, with two fractional digits.
        assertEquals("1234.50", read.get("amount"));
        assertEquals("2022-01-08T00:00:00Z", read.get("day"));
    }

    @Test
    void decimalBeyondScaleOrPrecisionIsRefused() {
        // 1.234 has three fractional digits where scale 2 allows two; 123456.7 at scale 2 is
        // 123456.70, eight digits against a precision of 6.
        assertThrows(AvroTypeException.class, () -> write("1.234"));
        assertThrows(AvroTypeException.class, () -> write("123456.7"));
    }

    @Test
    void decimalBytesAreTheStandardUnscaledTwosComplement() {
        Schema amount = schema.getField("amount").schema();
        Conversions.DecimalConversion standard = new Conversions.DecimalConversion();
        ByteBuffer written = new KpowDecimalOutputConversion().toBytes("-1.05", amount, amount.getLogicalType());
        // The written bytes are expected to be the unscaled value, here -105, in two's complement,
        // so the standard conversion reads them back as -1.05.
        assertEquals(new BigDecimal("-1.05"), standard.fromBytes(written, amount, amount.getLogicalType()));
        ByteBuffer standardBytes = standard.toBytes(new BigDecimal("1234.50"), amount, amount.getLogicalType());
        // In the other direction, the standard encoding of 1234.50 is expected to decode to the
        // same string.
        assertEquals("1234.50", new KpowDecimalInputConversion().fromBytes(standardBytes, amount, amount.getLogicalType()));
    }
}
