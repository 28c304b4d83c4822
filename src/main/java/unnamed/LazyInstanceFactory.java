package unnamed;

import com.hyphenate.chat.EMClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds one value per switch case, picked by the constructor argument. Case 28 and any selector
 * outside 0 to 28 both yield a new SystemMessageTypeStrategy.
 */
public final class LazyInstanceFactory implements Function0 {

    /** Selects which value {@link #invoke()} creates. */
    public final int unused;

    public LazyInstanceFactory(int i10) {
      this.unused = i10;
    }

    @Override
    public final Object invoke() {
      switch (unused) {
          // Case 0 was androidx.activity's ActivityResultRegistry request-code draw, merged into this class; it stands in
          // LazyInstanceFactoryLibraryCopies. Cases 1 to 3, 5 to 13 and 23 to 27 were another version's lazy values (the
          // screens' createLazyValue factories, a video frame's surface texture, the chat's message strategies); they
          // stand in LazyInstanceFactoryOtherVersion. Nothing builds these selectors; the tree builds selector 4.
          case 0:
          case 1:
          case 2:
          case 3:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
          case 11:
          case 12:
          case 13:
          case 23:
          case 24:
          case 25:
          case 26:
          case 27:
            return null;
          case 4:
            return MarkdownRenderer.create();
          case 14:
            // Cases 14 through 21 all return the same EMClient.getInstance() result; only the
            // selector differs.
            EMClient instance = EMClient.getInstance();
            return instance;
          case 15:
            EMClient instance2 = EMClient.getInstance();
            return instance2;
          case 16:
            EMClient instance3 = EMClient.getInstance();
            return instance3;
          case 17:
            EMClient instance4 = EMClient.getInstance();
            return instance4;
          case 18:
            EMClient instance5 = EMClient.getInstance();
            return instance5;
          case 19:
            EMClient instance6 = EMClient.getInstance();
            return instance6;
          case 20:
            EMClient instance7 = EMClient.getInstance();
            return instance7;
          case 21:
            EMClient instance8 = EMClient.getInstance();
            return instance8;
          case 22:
            HuanxinSdkManager huanxinSdkManager = HuanxinSdkManager.INSTANCE;
            // Runs only for its side effect; callers get Unit.INSTANCE instead of a value.
            huanxinSdkManager.refreshOnlineState();
            return Unit.INSTANCE;
          case 28:
            return new SystemMessageTypeStrategy();
          default:
            return new SystemMessageTypeStrategy();
      }
    }
}
