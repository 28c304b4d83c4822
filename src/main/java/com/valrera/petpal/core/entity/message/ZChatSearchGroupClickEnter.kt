package com.valrera.petpal.core.entity.message

/**
 * The click callbacks of the search-group screen (SearchGroupEnterUiViewModel.callbacks): the back
 * arrow and a tap on a found group. SearchGroupActivity sets both; SearchGroupEnterFragment calls them.
 */
data class ZChatSearchGroupClickEnter(
    var onBackClick: (() -> Unit)? = null,
    var onSearchResultClick: ((HxGroupChatInfoCacheEntity) -> Unit)? = null,
)
