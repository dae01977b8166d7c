/*
 * Checks the CREATORs of the app.parcel2 record classes and TypedParcelCreator against payloads
 * built with Wire. Flat records show that field numbers a record doesn't read are skipped and that
 * unwritten fields keep their defaults. Two large records check nesting at several depths, typed
 * arrays, lists with null elements, string arrays and byte arrays. A loop checks
 * TypedParcelCreator's array class for type numbers -1 through 28.
 */
package app.parcel2;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    /**
     * Used as a field payload by method reference, giving texts[0] "x" and texts[1] "y".
     */
    private static void strings(Parcel p) {
        p.writeStringArray(new String[] {"x", "y"});
    }

    @Test
    public void readsFlatRecordsAndArrays() {
        // Field 40 appears nowhere in the result, yet field 5 after it still reads "c", so the
        // unknown field is skipped by its size. secondText was never written and stays null.
        var a = new Wire().obj().i(2, 7).s(3, "a").i(40, 9).s(5, "c").end().read(AddressInfo.CREATOR);
        assertEquals("7 a null c", a.type + " " + a.firstText + " " + a.secondText + " " + a.thirdText);
        var f = new Wire().obj().i(2, 5).i(3, 1).end().read(FlagEntry.CREATOR);
        assertEquals("5 true", f.value + " " + f.flag);
        // third is never written and reads 0; longValue 9 comes from the 8-byte field 5.
        var c = new Wire().obj().i(2, 1).l(5, 9).i(6, 4).end().read(CounterRecord.CREATOR);
        assertEquals("1 0 9 4", c.first + " " + c.third + " " + c.longValue + " " + c.fourth);
        // Any type number gives arrays of the class it reads.
        for (int type = -1; type <= 28; type++) {
            TypedParcelCreator creator = new TypedParcelCreator(type);
            Object read = new Wire().obj().end().read(creator);
            assertEquals(read.getClass(), creator.newArray(1).getClass().getComponentType());
        }
    }

    @Test
    public void readsMultiFieldRecordWithNestedRecords() {
        // In field 14's list at field 5, n(2) is the length, n(0) marks the first element null and
        // n(1) marks the second present. Field 13 nests a record that holds another object at its
        // field 8. d(3, 5) lands in the coordinate record's longitude.
        var r = new Wire().obj().i(2, 1).s(3, "a").f(6, p -> p.writeTypedArray(new Point[] {new Point(1, 2)}, 0))
                .obj(7).i(2, 3).end().end().obj(8).s(3, "t").end().end().obj(9).s(2, "n").end().end()
                .obj(10).i(4, 4).end().end().obj(11).s(3, "b").end().end().obj(12).d(3, 5).end().end()
                .obj(13).s(6, "e").obj(8).i(2, 6).end().end().end().end()
                .obj(14).obj(2).s(8, "g").end().end().open(5).n(2).n(0).n(1).obj().i(2, 7).end().end()
                .open(6).n(1).n(1).obj().s(4, "s").end().end().f(7, TypedParcelCreatorTest::strings)
                .open(8).n(1).n(1).obj().i(2, 8).end().end().end().end()
                .obj(15).s(15, "z").end().end()
                .f(16, p -> p.writeByteArray(new byte[] {9})).i(17, 1).d(18, 0.5).end().read(MultiFieldRecord.CREATOR);
        // rawBytes from field 16, points from the typed array in field 6, flag from int 1 at field
        // 17, value 0.5 from field 18.
        assertEquals("1 a 9 Point(1, 2) true 0.5", r.primaryType + " " + r.firstText + " " + r.rawBytes[0] + " "
                + r.points[0] + " " + r.flag + " " + r.value);
        assertEquals("3 t n 4 b 5.0", r.addressInfo.type + " " + r.codeEntry.text + " " + r.nameValuePair.name + " "
                + r.labelCode.code + " " + r.labelPair.second + " " + r.latLngPoint.longitude);
        assertEquals("e 6 z", r.nestedRecord.fifth + " " + r.nestedRecord.secondSize.first + " " + r.contactRecord.fourteenth);
        GroupRecord g = r.groupRecord;
        // codeEntries[0] is null because of the 0 mark; texts[1] is "y" from the strings helper.
        assertEquals("g null 7 s y 8", g.details.seventh + " " + g.codeEntries[0] + " " + g.codeEntries[1].type + " "
                + g.addresses[0].secondText + " " + g.texts[1] + " " + g.indexedArrays[0].index);
    }

    @Test
    public void readsCompositeRecordWithNestedRecords() {
        // Same overall shape as the record above, but every list here holds a single present
        // element (length 1, mark 1).
        var r = new Wire().obj().i(1, 1).s(2, "a").f(4, p -> p.writeByteArray(new byte[] {2}))
                .f(5, p -> p.writeTypedArray(new Point[] {new Point(3, 4)}, 0)).i(6, 5)
                .obj(7).i(1, 6).end().end().obj(8).i(1, 7).end().end().obj(9).s(2, "t").end().end()
                .obj(10).i(3, 8).end().end().obj(11).s(1, "l").end().end().obj(12).d(2, 9).end().end()
                .obj(13).s(5, "p").obj(7).s(8, "f").end().end().end().end()
                .obj(14).obj(1).s(7, "g").end().end().open(4).n(1).n(1).obj().s(2, "c").end().end()
                .open(5).n(1).n(1).obj().s(2, "d").end().end().f(6, TypedParcelCreatorTest::strings)
                .open(7).n(1).n(1).obj().i(1, 3).end().end().end().end()
                .obj(15).s(14, "n").end().end().end().read(CompositeRecord.CREATOR);
        assertEquals("1 a 2 Point(3, 4) 5", r.kind + " " + r.firstText + " " + r.bytes[0] + " " + r.points[0] + " "
                + r.secondaryKind);
        assertEquals("6 7 t 8 l 9.0 n", r.codeRecord.kind + " " + r.countedRecord.count + " " + r.titleRecord.second + " "
                + r.indexedLabelRecord.code + " " + r.labelRecord.first + " " + r.coordinateRecord.longitude + " "
                + r.textRecord.fourteenth);
        assertEquals("p f", r.pairRecord.fifth + " " + r.pairRecord.secondFlags.text);
        ItemRecord item = r.itemRecord;
        // item.texts[0] is "x", the first of the two strings written.
        assertEquals("g c d x 3", item.address.seventh + " " + item.countedRecords[0].text + " "
                + item.codeRecords[0].firstText + " " + item.texts[0] + " " + item.indexedStrings[0].index);
    }
}
