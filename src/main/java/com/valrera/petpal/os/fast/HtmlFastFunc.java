/*
 * Builds a one-page HTML string that shows a single image from the app's assets, centred and
 * scaled down to the viewport width, on a fully transparent background (the last hex pair of
 * #FFFFFF00 is alpha 00).
 */
package com.valrera.petpal.os.fast;

import unnamed.TextBlocks;

/**
 * HTML工具函数
 * 
 * 提供HTML片段生成功能：
 * - 图片HTML片段生成
 */
public final class HtmlFastFunc {

	public static final HtmlFastFunc INSTANCE = new HtmlFastFunc();

	private HtmlFastFunc() {
	}

	/**
	 * 创建包含本地图片的HTML字符串
	 * @param imageFileName 图片文件名（位于 assets 文件夹下）
	 * @return 完整的HTML字符串
	 */
	public String createHtmlStringByLocalImage(String imageFileName) {
		return TextBlocks.trimIndent("\n" +
				"            <!DOCTYPE html>\n" +
				"            <html>\n" +
				"            <head>\n" +
				"                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
				"                <style>\n" +
				"                    body { margin: 0; padding: 20px 0px 0px; background-color: #FFFFFF00; }\n" +
				"                    img { max-width: 100%; height: auto; display: block; margin: 0 auto; }\n" +
				"                </style>\n" +
				"            </head>\n" +
 					"            <body>\n" +
 					"                <img src=\"file:///android_asset/" + imageFileName + "\" alt=\"本地图片\">\n" +
					"            </body>\n" +
					"            </html>\n" +
					"                "
		);
	}
}
