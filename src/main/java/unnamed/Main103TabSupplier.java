package unnamed;

import kotlin.jvm.functions.Function0;
import com.valrera.petpal.activity.main.petai.Main103TabMessageActivity;

public final class Main103TabSupplier implements Function0 {
    public final int kind;

    public final Main103TabMessageActivity activity;

    public Main103TabSupplier(Main103TabMessageActivity main103TabMessageActivity, int i) {
        this.kind = i;
        this.activity = main103TabMessageActivity;
    }

    @Override
    public final Object invoke() {
        // Each kind calls one static helper of the activity and returns its result. 0 is login
        // click, 1 right-top click, 2 and 3 the two Hx status observers, 4 likes and 5 comments.
        // Every other kind, not only 6, runs the follow click.
        switch (kind) {
            case 0: {
                Object invokeLoginClick = Main103TabMessageActivity.invokeLoginClick(activity);
                return invokeLoginClick;
            }

            case 1: {
                Object invokeRightTopClick = Main103TabMessageActivity.invokeRightTopClick(activity);
                return invokeRightTopClick;
            }

            case 2: {
                Object launchHxStatusObserverOne = Main103TabMessageActivity.launchHxStatusObserverOne(activity);
                return launchHxStatusObserverOne;
            }

            case 3: {
                Object launchHxStatusObserverTwo = Main103TabMessageActivity.launchHxStatusObserverTwo(activity);
                return launchHxStatusObserverTwo;
            }

            case 4: {
                Object invokeLikesClick = Main103TabMessageActivity.invokeLikesClick(activity);
                return invokeLikesClick;
            }

            case 5: {
                Object invokeCommentClick = Main103TabMessageActivity.invokeCommentClick(activity);
                return invokeCommentClick;
            }

            default: {
                Object invokeFollowClick = Main103TabMessageActivity.invokeFollowClick(activity);
                return invokeFollowClick;
            }
        }
    }
}
