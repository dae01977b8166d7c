package app.parcel2;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds the parcelable records of this package from a parcel; {@link #type} selects which record is read.
 */
public final class TypedParcelCreator implements Parcelable.Creator {

    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                int end = ParcelReader.readHeader(parcel);
                int kind = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            kind = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            thirdText = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                AddressInfo object = new AddressInfo();
                object.type = kind;
                object.firstText = firstText;
                object.secondText = secondText;
                object.thirdText = thirdText;
                return object;
            }
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            latitude = ParcelReader.readDouble(parcel, header);
                            break;
                        case 3:
                            longitude = ParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                LatLngPoint object = new LatLngPoint();
                object.latitude = latitude;
                object.longitude = longitude;
                return object;
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            third = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            fourth = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            fifth = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            sixth = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            seventh = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                AddressDetails object = new AddressDetails();
                object.first = first;
                object.second = second;
                object.third = third;
                object.fourth = fourth;
                object.fifth = fifth;
                object.sixth = sixth;
                object.seventh = seventh;
                return object;
            }
            case 3: {
                int end = ParcelReader.readHeader(parcel);
                int kind = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            kind = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                CodeEntry object = new CodeEntry();
                object.type = kind;
                object.text = text;
                return object;
            }
            case 4: {
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            value = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                NameValuePair object = new NameValuePair();
                object.name = name;
                object.value = value;
                return object;
            }
            case 5: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                LabelPair object = new LabelPair();
                object.first = first;
                object.second = second;
                return object;
            }
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                LabelCode object = new LabelCode();
                object.first = first;
                object.second = second;
                object.code = code;
                return object;
            }
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                int value = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            value = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                FlagEntry object = new FlagEntry();
                object.value = value;
                object.flag = flag;
                return object;
            }
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            second = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            third = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            longValue = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            fourth = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new CounterRecord(first, second, third, fourth, longValue);
            }
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                int index = 0;
                String[] values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            index = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            values = ParcelReader.readStringArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                IndexedArray object = new IndexedArray();
                object.index = index;
                object.values = values;
                return object;
            }
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                int primaryType = 0;
                String firstText = null;
                String secondText = null;
                int secondaryType = 0;
                Point[] points = null;
                boolean flag = false;
                double value = 0.0;
                AddressInfo addressInfo = null;
                CodeEntry codeEntry = null;
                NameValuePair nameValuePair = null;
                LabelCode labelCode = null;
                LabelPair labelPair = null;
                LatLngPoint latLngPoint = null;
                NestedRecord nestedRecord = null;
                GroupRecord groupRecord = null;
                ContactRecord contactRecord = null;
                byte[] rawBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            primaryType = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            secondaryType = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            points = ParcelReader.readParcelableArray(parcel, header, Point.CREATOR);
                            break;
                        case 7:
                            addressInfo = ParcelReader.readParcelable(parcel, header, AddressInfo.CREATOR);
                            break;
                        case 8:
                            codeEntry = ParcelReader.readParcelable(parcel, header, CodeEntry.CREATOR);
                            break;
                        case 9:
                            nameValuePair = ParcelReader.readParcelable(parcel, header, NameValuePair.CREATOR);
                            break;
                        case 10:
                            labelCode = ParcelReader.readParcelable(parcel, header, LabelCode.CREATOR);
                            break;
                        case 11:
                            labelPair = ParcelReader.readParcelable(parcel, header, LabelPair.CREATOR);
                            break;
                        case 12:
                            latLngPoint = ParcelReader.readParcelable(parcel, header, LatLngPoint.CREATOR);
                            break;
                        case 13:
                            nestedRecord = ParcelReader.readParcelable(parcel, header, NestedRecord.CREATOR);
                            break;
                        case 14:
                            groupRecord = ParcelReader.readParcelable(parcel, header, GroupRecord.CREATOR);
                            break;
                        case 15:
                            contactRecord = ParcelReader.readParcelable(parcel, header, ContactRecord.CREATOR);
                            break;
                        case 16:
                            rawBytes = ParcelReader.readByteArray(parcel, header);
                            break;
                        case 17:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            value = ParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                MultiFieldRecord object = new MultiFieldRecord();
                object.primaryType = primaryType;
                object.firstText = firstText;
                object.rawBytes = rawBytes;
                object.secondText = secondText;
                object.secondaryType = secondaryType;
                object.points = points;
                object.flag = flag;
                object.value = value;
                object.addressInfo = addressInfo;
                object.codeEntry = codeEntry;
                object.nameValuePair = nameValuePair;
                object.labelCode = labelCode;
                object.labelPair = labelPair;
                object.latLngPoint = latLngPoint;
                object.nestedRecord = nestedRecord;
                object.groupRecord = groupRecord;
                object.contactRecord = contactRecord;
                return object;
            }
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                int fifth = 0;
                int sixth = 0;
                boolean flag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            second = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            third = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            fourth = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            fifth = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            sixth = ParcelReader.readInt(parcel, header);
                            break;
                        case 8:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                SizeRecord object = new SizeRecord();
                object.first = first;
                object.second = second;
                object.third = third;
                object.fourth = fourth;
                object.fifth = fifth;
                object.sixth = sixth;
                object.flag = flag;
                object.text = text;
                return object;
            }
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                SizeRecord firstSize = null;
                SizeRecord secondSize = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            third = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            fourth = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            fifth = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            firstSize = ParcelReader.readParcelable(parcel, header, SizeRecord.CREATOR);
                            break;
                        case 8:
                            secondSize = ParcelReader.readParcelable(parcel, header, SizeRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                NestedRecord object = new NestedRecord();
                object.first = first;
                object.second = second;
                object.third = third;
                object.fourth = fourth;
                object.fifth = fifth;
                object.firstSize = firstSize;
                object.secondSize = secondSize;
                return object;
            }
            case 13: {
                int end = ParcelReader.readHeader(parcel);
                int index = 0;
                String[] values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            index = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            values = ParcelReader.readStringArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new IndexedStrings(index, values);
            }
            case 14: {
                int end = ParcelReader.readHeader(parcel);
                AddressDetails details = null;
                String firstText = null;
                String secondText = null;
                CodeEntry[] codeEntries = null;
                AddressInfo[] addresses = null;
                String[] texts = null;
                IndexedArray[] indexedArrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            details = ParcelReader.readParcelable(parcel, header, AddressDetails.CREATOR);
                            break;
                        case 3:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            codeEntries = ParcelReader.readParcelableArray(parcel, header, CodeEntry.CREATOR);
                            break;
                        case 6:
                            addresses = ParcelReader.readParcelableArray(parcel, header, AddressInfo.CREATOR);
                            break;
                        case 7:
                            texts = ParcelReader.readStringArray(parcel, header);
                            break;
                        case 8:
                            indexedArrays = ParcelReader.readParcelableArray(parcel, header, IndexedArray.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                GroupRecord object = new GroupRecord();
                object.details = details;
                object.firstText = firstText;
                object.secondText = secondText;
                object.codeEntries = codeEntries;
                object.addresses = addresses;
                object.texts = texts;
                object.indexedArrays = indexedArrays;
                return object;
            }
            case 15: {
                int end = ParcelReader.readHeader(parcel);
                int kind = 0;
                String firstText = null;
                String secondText = null;
                byte[] bytes = null;
                Point[] points = null;
                int secondaryKind = 0;
                CodeRecord codeRecord = null;
                CountedRecord countedRecord = null;
                TitleRecord titleRecord = null;
                IndexedLabelRecord indexedLabelRecord = null;
                LabelRecord labelRecord = null;
                CoordinateRecord coordinateRecord = null;
                PairRecord pairRecord = null;
                ItemRecord itemRecord = null;
                TextRecord textRecord = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            bytes = ParcelReader.readByteArray(parcel, header);
                            break;
                        case 5:
                            points = ParcelReader.readParcelableArray(parcel, header, Point.CREATOR);
                            break;
                        case 6:
                            secondaryKind = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            codeRecord = ParcelReader.readParcelable(parcel, header, CodeRecord.CREATOR);
                            break;
                        case 8:
                            countedRecord = ParcelReader.readParcelable(parcel, header, CountedRecord.CREATOR);
                            break;
                        case 9:
                            titleRecord = ParcelReader.readParcelable(parcel, header, TitleRecord.CREATOR);
                            break;
                        case 10:
                            indexedLabelRecord = ParcelReader.readParcelable(parcel, header, IndexedLabelRecord.CREATOR);
                            break;
                        case 11:
                            labelRecord = ParcelReader.readParcelable(parcel, header, LabelRecord.CREATOR);
                            break;
                        case 12:
                            coordinateRecord = ParcelReader.readParcelable(parcel, header, CoordinateRecord.CREATOR);
                            break;
                        case 13:
                            pairRecord = ParcelReader.readParcelable(parcel, header, PairRecord.CREATOR);
                            break;
                        case 14:
                            itemRecord = ParcelReader.readParcelable(parcel, header, ItemRecord.CREATOR);
                            break;
                        case 15:
                            textRecord = ParcelReader.readParcelable(parcel, header, TextRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new CompositeRecord(kind, firstText, secondText, bytes, points, secondaryKind, codeRecord, countedRecord, titleRecord, indexedLabelRecord, labelRecord, coordinateRecord, pairRecord, itemRecord, textRecord);
            }
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                int fourth = 0;
                int fifth = 0;
                int sixth = 0;
                boolean flag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            fifth = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            sixth = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new FlagRecord(first, second, third, fourth, fifth, sixth, flag, text);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                FlagRecord firstFlags = null;
                FlagRecord secondFlags = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            fifth = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            firstFlags = ParcelReader.readParcelable(parcel, header, FlagRecord.CREATOR);
                            break;
                        case 7:
                            secondFlags = ParcelReader.readParcelable(parcel, header, FlagRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new PairRecord(first, second, third, fourth, fifth, firstFlags, secondFlags);
            }
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                AddressRecord address = null;
                String firstText = null;
                String secondText = null;
                CountedRecord[] countedRecords = null;
                CodeRecord[] codeRecords = null;
                String[] texts = null;
                IndexedStrings[] indexedStrings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            address = ParcelReader.readParcelable(parcel, header, AddressRecord.CREATOR);
                            break;
                        case 2:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            countedRecords = ParcelReader.readParcelableArray(parcel, header, CountedRecord.CREATOR);
                            break;
                        case 5:
                            codeRecords = ParcelReader.readParcelableArray(parcel, header, CodeRecord.CREATOR);
                            break;
                        case 6:
                            texts = ParcelReader.readStringArray(parcel, header);
                            break;
                        case 7:
                            indexedStrings = ParcelReader.readParcelableArray(parcel, header, IndexedStrings.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new ItemRecord(address, firstText, secondText, countedRecords, codeRecords, texts, indexedStrings);
            }
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                String eighth = null;
                String ninth = null;
                String tenth = null;
                String eleventh = null;
                String twelfth = null;
                String thirteenth = null;
                String fourteenth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            fifth = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            sixth = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            seventh = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            eighth = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            ninth = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            tenth = ParcelReader.readString(parcel, header);
                            break;
                        case 11:
                            eleventh = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            twelfth = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            thirteenth = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            fourteenth = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new TextRecord(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth);
            }
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                int kind = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            kind = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstText = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            secondText = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            thirdText = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new CodeRecord(kind, firstText, secondText, thirdText);
            }
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            latitude = ParcelReader.readDouble(parcel, header);
                            break;
                        case 2:
                            longitude = ParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new CoordinateRecord(latitude, longitude);
            }
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            third = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            fifth = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            sixth = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            seventh = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new AddressRecord(first, second, third, fourth, fifth, sixth, seventh);
            }
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            count = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new CountedRecord(text, count);
            }
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new TitleRecord(first, second);
            }
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new LabelRecord(first, second);
            }
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                int code = 0;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            code = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                return new IndexedLabelRecord(first, second, code);
            }
            default: {
                int end = ParcelReader.readHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                String eighth = null;
                String ninth = null;
                String tenth = null;
                String eleventh = null;
                String twelfth = null;
                String thirteenth = null;
                String fourteenth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            second = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            third = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            fourth = ParcelReader.readString(parcel, header);
                            break;
                        case 6:
                            fifth = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            sixth = ParcelReader.readString(parcel, header);
                            break;
                        case 8:
                            seventh = ParcelReader.readString(parcel, header);
                            break;
                        case 9:
                            eighth = ParcelReader.readString(parcel, header);
                            break;
                        case 10:
                            ninth = ParcelReader.readString(parcel, header);
                            break;
                        case 11:
                            tenth = ParcelReader.readString(parcel, header);
                            break;
                        case 12:
                            eleventh = ParcelReader.readString(parcel, header);
                            break;
                        case 13:
                            twelfth = ParcelReader.readString(parcel, header);
                            break;
                        case 14:
                            thirteenth = ParcelReader.readString(parcel, header);
                            break;
                        case 15:
                            fourteenth = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                    }
                }
                ParcelReader.validateHeader(parcel, end);
                ContactRecord object = new ContactRecord();
                object.first = first;
                object.second = second;
                object.third = third;
                object.fourth = fourth;
                object.fifth = fifth;
                object.sixth = sixth;
                object.seventh = seventh;
                object.eighth = eighth;
                object.ninth = ninth;
                object.tenth = tenth;
                object.eleventh = eleventh;
                object.twelfth = twelfth;
                object.thirteenth = thirteenth;
                object.fourteenth = fourteenth;
                return object;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0: return new AddressInfo[size];
            case 1: return new LatLngPoint[size];
            case 2: return new AddressDetails[size];
            case 3: return new CodeEntry[size];
            case 4: return new NameValuePair[size];
            case 5: return new LabelPair[size];
            case 6: return new LabelCode[size];
            case 7: return new FlagEntry[size];
            case 8: return new CounterRecord[size];
            case 9: return new IndexedArray[size];
            case 10: return new MultiFieldRecord[size];
            case 11: return new SizeRecord[size];
            case 12: return new NestedRecord[size];
            case 13: return new IndexedStrings[size];
            case 14: return new GroupRecord[size];
            case 15: return new CompositeRecord[size];
            case 16: return new FlagRecord[size];
            case 17: return new PairRecord[size];
            case 18: return new ItemRecord[size];
            case 19: return new TextRecord[size];
            case 20: return new CodeRecord[size];
            case 21: return new CoordinateRecord[size];
            case 22: return new AddressRecord[size];
            case 23: return new CountedRecord[size];
            case 24: return new TitleRecord[size];
            case 25: return new LabelRecord[size];
            case 26: return new IndexedLabelRecord[size];
            default: return new ContactRecord[size];
        }
    }
}
