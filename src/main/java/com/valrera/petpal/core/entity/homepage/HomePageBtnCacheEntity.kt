package com.valrera.petpal.core.entity.homepage

/**
 * 首页按钮的实体以及所需配置
 *
 */
data class HomePageBtnCacheEntity(

    /** 图标的url */
    var icon: String? = null,

    /** 按钮名称 */
    var name: String? = null,

    /** 新图标url */
    var newIcon: String? = null,

    /** 跳转路由 */
    var route: String? = null,

    /** 所属业务类型 */
    var bizType: String? = null,

    /** 描述 */
    var desc: String? = null,

    /** 背景 url  */
    var background: String? = null,

    /** 按钮的类型 */
    var type: String? = null
)
