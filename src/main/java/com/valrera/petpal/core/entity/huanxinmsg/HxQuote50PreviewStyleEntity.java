/*
 * An empty marker type: it declares no members, so implementers share only the type itself.
 */
package com.valrera.petpal.core.entity.huanxinmsg;

public interface HxQuote50PreviewStyleEntity {
}
