package com.valrera.petpal.core.entity.homepage

/**
 * 首页按钮的实体以及所需配置
 *
 */
data class HomePageBtnUIEntity(

    /** 图标的url */
    var icon: String? = null,

    /** 按钮名称 */
    var name: String? = null,

    /** 右侧图标url */
    var rightIcon: String? = null,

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
