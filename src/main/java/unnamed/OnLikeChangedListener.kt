package unnamed

import com.valrera.petpal.ui_feature.business_widget.widget.ClickLikeTextCountButton

/** Like-state callback of ClickLikeTextCountButton: the button and whether it is now liked. */
typealias OnLikeChangedListener = (ClickLikeTextCountButton, Boolean) -> Unit
