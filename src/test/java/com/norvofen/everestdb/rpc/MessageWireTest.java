/*
 * Round-trips protobuf messages through toByteArray and parseFrom and checks that nothing the app
 * put in is lost. The first test encodes one field of each kind the converter accepts as Value
 * properties of an EverestObject. The second checks a repeated message field and a list nested
 * inside a map value.
 */
package com.norvofen.everestdb.rpc;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.norvofen.everestbackend.account.BusinessInfo;
import com.norvofen.everestbackend.account.UserProfile;
import com.norvofen.everestdb.Blob;
import com.norvofen.everestdb.GeoPoint;
import com.norvofen.everestdb.UserDataConverter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages the app sends keep what it puts in them across the wire format. */
@RunWith(RobolectricTestRunner.class)
public class MessageWireTest {

    @Test
    public void everestObjectKeepsKeyAndEveryValueKind() throws Exception {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("title", "Nurse");
        fields.put("count", 7);
        // This value is larger than the int maximum of 2147483647, so reading it back unchanged
        // shows integer values are kept as 64-bit.
        fields.put("views", 12345678901L);
        fields.put("rating", 4.5);
        fields.put("published", true);
        // A null entry still yields a property, and it reads back as NULL_VALUE below.
        fields.put("removed", null);
        // 1500 ms splits into 1 second plus 500000000 nanos, which the assertions on created
        // check.
        fields.put("created", new Date(1500));
        // A list mixing a String and a Long checks that an array can hold elements of different
        // kinds.
        fields.put("tags", Arrays.asList("health", 3L));
        fields.put("place", new GeoPoint(27.7, 85.3));
        fields.put("photo", new Blob(ByteString.copyFromUtf8("png")));
        fields.put("author", Collections.singletonMap("name", "Sita"));
        Map<String, Value> properties = new LinkedHashMap<>();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            // Each value is encoded under its own field name with ALLOW_ALL.
            properties.put(field.getKey(), UserDataConverter.encodeValue(field.getKey(), field.getValue(), UserDataConverter.ALLOW_ALL));
        }
        EverestObject sent = EverestObject.newBuilder().setKey("job-1").setName("app/job_profile/job-1")
                .setRevision(3).setTimestamp(99).putAllProperties(properties).build();

        EverestObject received = EverestObject.parseFrom(sent.toByteArray());

        // Message equality compares every field, so this line alone covers all properties; the
        // lines after it spot-check single values.
        assertEquals(sent, received);
        assertEquals("job-1", received.getKey());
        // 11 is every entry of fields, the null one included.
        assertEquals(11, received.getPropertiesMap().size());
        assertEquals(12345678901L, received.getPropertiesMap().get("views").getIntegerValue());
        assertEquals(1, received.getPropertiesMap().get("created").getTimestampValue().getSeconds());
        assertEquals(500000000, received.getPropertiesMap().get("created").getTimestampValue().getNanos());
        assertEquals(85.3, received.getPropertiesMap().get("place").getGeoPointValue().getLongitude(), 0);
        assertEquals(Value.ValueTypeCase.NULL_VALUE, received.getPropertiesMap().get("removed").getValueTypeCase());
    }

    @Test
    public void repeatedAndMapFieldsKeepOrderAndEntries() throws Exception {
        UserProfile sent = UserProfile.newBuilder().setName("Ram").setEmail("ram@example.com")
                .setBusinessInfo(Arrays.asList(
                        BusinessInfo.newBuilder().setId("b1").setName("Clinic").setRole("owner").build(),
                        BusinessInfo.newBuilder().setId("b2").setName("School").setRole("member").build()))
                .build();
        // Encodes a map whose single entry is a three-element list, so the list travels as an
        // array value inside a map value.
        Value nested = UserDataConverter.encodeValue("m", Collections.singletonMap("list", Arrays.asList("a", "b", "c")), UserDataConverter.ALLOW_ALL);

        UserProfile received = UserProfile.parseFrom(sent.toByteArray());
        Value nestedReceived = Value.parseFrom(nested.toByteArray());

        assertEquals(sent, received);
        // The list is built with setBusinessInfo and read back with getBusinessesList; b2 at index
        // 1 shows the order was kept.
        assertEquals("b2", received.getBusinessesList().get(1).getId());
        assertEquals("member", received.getBusinessesList().get(1).getRole());
        // Index 2 reads "c", so the nested array kept its order through the map.
        assertEquals("c", nestedReceived.getMapValue().getFieldsMap().get("list").getArrayValue().getValuesList().get(2).getStringValue());
    }
}
