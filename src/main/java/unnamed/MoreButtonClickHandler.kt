package unnamed

import com.valrera.petpal.core.entity.homepage.HomePageMoreBtnUIEntity

/** Receives the tapped button of the home "more" list. */
fun interface MoreButtonClickHandler {
    fun onMoreButtonClick(item: HomePageMoreBtnUIEntity)
}
