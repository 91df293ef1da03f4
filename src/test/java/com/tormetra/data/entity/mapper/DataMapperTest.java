package com.tormetra.data.entity.mapper;

import static org.junit.Assert.assertEquals;

import com.tormetra.data.entity.PostEntity;

import org.junit.Test;

/** Each post type gets the list type the post lists draw and open it by. */
public class DataMapperTest {

    @Test
    public void postTypesBecomeTheirListTypes() {
        String[] types = {"audio", "video", "text", "news", "place", "poll"};
        int[] listTypes = {1, 2, 3, 4, 6, 0};
        for (int i = 0; i < types.length; i++) {
            PostEntity entity = new PostEntity();
            entity.setId((long) i);
            entity.setType(types[i]);
            assertEquals(types[i], listTypes[i], new DataMapper().transformPost(entity).getDataType());
        }
    }
}
