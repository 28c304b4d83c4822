/*
 * Static one-line wrappers around newer Android APIs: ICU transliteration, per-technology cell
 * signal lists, RenderNode bounds and popup clipping. They are gathered in one class so callers
 * can reach them from a single place.
 */
package unnamed;

import android.graphics.RenderNode;
import android.icu.text.Transliterator;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import com.valrera.petpal.os.dialog.TopPopupWindow;

import java.util.List;

public abstract class PlatformCompat {
    public static Transliterator createHanLatinTransliterator() {
        // The ICU chain first turns Han characters into Latin letters and then reduces those
        // letters to plain ASCII.
        return Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    public static List<CellSignalStrengthWcdma> getWcdmaSignalStrengths(SignalStrength signalStrength) {
        // Only the entries of the requested class are returned; with no WCDMA cell the list is
        // empty.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
    }

    public static void setRenderNodePosition(RenderNode renderNode, int right, int bottom) {
        // The left and top edges are fixed at 0, so right and bottom are the width and height; for
        // example (100, 50) gives a 100 by 50 node.
        renderNode.setPosition(0, 0, right, bottom);
    }

    public static void setClippedToScreen(TopPopupWindow popupWindow) {
        popupWindow.setIsClippedToScreen(true);
    }

    public static List<CellSignalStrengthLte> getLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }
}
