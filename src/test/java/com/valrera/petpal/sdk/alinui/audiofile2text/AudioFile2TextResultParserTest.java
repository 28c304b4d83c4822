package com.valrera.petpal.sdk.alinui.audiofile2text;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Speech-to-text result: payload.result, then joined flash sentences, then result; bad input gives "". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioFile2TextResultParserTest {
    private final AudioFile2TextResultParser parser = AudioFile2TextResultParser.INSTANCE;

    @Test
    public void fieldsAreTriedInOrder() {
        assertEquals("a", parser.parse("{\"payload\":{\"result\":\" a \"},\"result\":\"c\"}"));
        assertEquals("b1b2", parser.parse("{\"payload\":{\"result\":\" \"},\"flash_result\":{\"sentences\":"
                + "[{\"text\":\" b1 \"},1,{\"text\":\" \"},{\"text\":\"b2\"}]},\"result\":\"c\"}"));
        assertEquals("c", parser.parse("{\"flash_result\":{\"sentences\":[]},\"result\":\" c \"}"));
    }

    @Test
    public void blankOrBrokenInputGivesEmptyText() {
        assertEquals("", parser.parse(null));
        assertEquals("", parser.parse("{\"payload\":"));
        assertEquals("", parser.parse("{}"));
    }
}
