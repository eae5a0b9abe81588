/*
 * Pairs each share channel with a numeric code from 1 to 5 and a Chinese display label.
 */
package com.tmall.campus.ui.enums

enum class ShareChannalEnum(val code : Int ,val channal : String) {

    WECHAT(1,"微信"),

    QQ(2,"QQ"),

    LINKCOPY(3,"复制链接"),

    SYSTEM(4,"系统分享"),

	WEIBO(5,"微博")
}
