package com.valrera.petpal.app_noseprint_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FaceScanStep;
import unnamed.RecognitionConfig;

/**
 * The nose print capture rules, with the config the recognition screen sets (defaults, its missing-nose text): face too
 * far/too close and dark frames reset the capture with their hint, an absent pet is named only after the timeout, three
 * face frames in a row start the nose scan, whose progress follows the stable time, and the capture completes once.
 */
@RunWith(RobolectricTestRunner.class)
public class NosePrintRecognitionRulesTest {
    private static final RectF FACE = new RectF(100, 100, 400, 400);
    private static final RectF NOSE = new RectF(200, 250, 300, 320);

    @Test
    public void captureFollowsDistanceLightAndStableTime() {
        NosePrintRecognitionUIViewModel vm = new NosePrintRecognitionUIViewModel();
        vm.updateRecognitionConfig(new RecognitionConfig(2000L, 3, 0, 0.3f, 0.8f, 0.2f, 2000L, "没有检测到猫咪鼻子"));
        vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.1f, 1f, 1000L);
        assertEquals("宠物离得太远啦，靠近一点", vm.getMessage().getValue());
        vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.9f, 1f, 1100L);
        assertEquals("手机拿远一点，更容易识别哦", vm.getMessage().getValue());
        vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.5f, 0.1f, 1200L);
        assertEquals("光线不足，请找个光线好的位置拍摄", vm.getMessage().getValue());
        // no pet: the framing hint first, the not-detected hint once it has been gone for the timeout
        vm.updateDetection(null, 0f, null, 0f, 0f, 1f, 2000L);
        assertEquals("请把宠物的脸部框进圆圈中!", vm.getMessage().getValue());
        vm.updateDetection(null, 0f, null, 0f, 0f, 1f, 3999L);
        assertEquals("请把宠物的脸部框进圆圈中!", vm.getMessage().getValue());
        vm.updateDetection(null, 0f, null, 0f, 0f, 1f, 4000L);
        assertEquals("未检测到宠物，请对准面部", vm.getMessage().getValue());
        // a face without a nose, three frames in a row: the screen's missing-nose text
        for (long t = 5000; t < 5300; t += 100) {
            vm.updateDetection(FACE, 0.9f, null, 0f, 0.5f, 1f, t);
        }
        assertEquals("没有检测到猫咪鼻子", vm.getMessage().getValue());
        // face and nose: the scan starts, its progress follows the stable time (2000 ms) and completes once
        assertFalse(vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.5f, 1f, 6000L).isCaptureComplete);
        assertEquals(FaceScanStep.NOSE_FOCUS, vm.getRecognitionMode().getValue());
        assertFalse(vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.5f, 1f, 6500L).isCaptureComplete);
        assertEquals(FaceScanStep.SCANNING, vm.getRecognitionMode().getValue());
        assertEquals(Integer.valueOf(25), vm.getScanProgress().getValue());
        assertTrue(vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.5f, 1f, 8000L).isCaptureComplete);
        assertEquals(Integer.valueOf(100), vm.getScanProgress().getValue());
        assertFalse(vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.5f, 1f, 8100L).isCaptureComplete);
    }

    @Test
    public void aFaceLostMidScanStartsTheFrameCountAgain() {
        NosePrintRecognitionUIViewModel vm = new NosePrintRecognitionUIViewModel();
        vm.updateRecognitionConfig(new RecognitionConfig(2000L, 3, 0, 0.3f, 0.8f, 0.2f, 2000L, ""));
        for (long t = 0; t < 400; t += 100) {
            vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.5f, 1f, t);
        }
        assertEquals(Integer.valueOf(5), vm.getScanProgress().getValue());
        vm.updateDetection(null, 0f, null, 0f, 0f, 1f, 500L);
        vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.5f, 1f, 600L);
        vm.updateDetection(FACE, 0.9f, NOSE, 0.9f, 0.5f, 1f, 700L);
        assertEquals(FaceScanStep.FACE_GUIDE, vm.getRecognitionMode().getValue());
        assertEquals(Integer.valueOf(0), vm.getScanProgress().getValue());
        // a blank missing-nose text falls back to the default
        vm.updateDetection(FACE, 0.9f, null, 0f, 0.5f, 1f, 800L);
        assertEquals("没有检测到宠物鼻子", vm.getMessage().getValue());
    }
}
