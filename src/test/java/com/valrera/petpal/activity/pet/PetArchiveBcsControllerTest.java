package com.valrera.petpal.activity.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The archive's body-shape card reads its status from the saved description: a status word, else the score's band. */
public class PetArchiveBcsControllerTest {
    private static String status(String desc) {
        return PetArchiveBcsController.Companion.toBcsStatusText(desc);
    }

    @Test
    public void statusComesFromTheWordOrTheScoreBandOfItsScale() {
        assertEquals("偏胖", status("5/9 偏胖"));
        assertEquals("正常", status("3/5"));
        assertEquals("偏胖", status("4/5"));
        assertEquals("偏瘦", status("3.5/9"));
        assertEquals("正常", status("6/9"));
        assertEquals("偏胖", status("7/9"));
        assertNull(status("0/9"));
        assertNull(status(" "));
    }
}
