/*
 * Implements the main-page contract with MainActivity: it builds launch intents, names the splash
 * class, recognises the main page and forwards a message-tab switch, and it logs each call through
 * PplogHelper or MessageBuilder.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valrera.petai.MainActivity;
import com.valrera.petpal.core.domain.mainpage.IMainPageAction;

// 实现“主页能力契约接口”，提供 PetAi 主页（MainActivity）启动和判断能力
public final class MainPageActionImpl implements IMainPageAction {
    @Override
    public Intent createMainPageIntent(Context context, int flags) {
        Intent intent = new Intent(context, MainActivity.class);
        // A flags value of 0 leaves the intent's default flags untouched; any other value replaces
        // them as a whole, as Intent.setFlags does.
        if (flags != 0) intent.setFlags(flags);

        PplogHelper.debug("MainPageActionImpl", "函数（createMainPageIntent），" +
                "参数#flags: " + flags + "\n" +
                "详情: 成功创建 PetAi MainActivity Intent");

        return intent;
    }

    @Override
    public Class<? extends Activity> getSplashActivityClass() {
        Class<? extends Activity> result = MainActivity.class;
        PplogHelper.debug("MainPageActionImpl", "函数（getSplashActivityClass），" +
                "返回值: " + result.getName());
        return result;
    }

    @Override
    public boolean isMainPage(Activity activity) {
        // The log line below reads activity.getClass(), so a null activity throws here even though
        // instanceof alone would give false.
        boolean result = activity instanceof MainActivity;

        PplogHelper.debug("MainPageActionImpl", "函数（isMainPage），" +
                "参数#activity: " + activity.getClass().getSimpleName() + "，" +
                "返回值: " + result);

        return result;
    }

    @Override
    public void switchToMessageTab(Activity activity) {
        // Activities that are not MainActivity are left alone, and the log still records the call
        // with a skip result.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).switchToMessageTab();
        }
        String result = activity instanceof MainActivity ? "成功切换" : "非首页Activity，跳过";
        MessageBuilder.logJoined("函数（switchToMessageTab），参数#activity: ", activity.getClass().getSimpleName(),
                "\n结果: ", result, "MainPageActionImpl");
    }
}
