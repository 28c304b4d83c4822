/*
 * Flattens a boolean network response into the risk-check result, copying its success flag,
 * message, code and data as they are, with no checks or defaults.
 */
package com.valrera.petpal.core.entity.map2;

import com.valrera.petpal.core.entity.message.MessageRiskCheckResponseEntity;
import com.valrera.petpal.core.entity.network.NetResponse;

public final class MessageRiskCheckResponseMap2Kt {

    public static final MessageRiskCheckResponseEntity toMessageRiskCheckResponseEntity(NetResponse<Boolean> response) {

        return new MessageRiskCheckResponseEntity(response.getSuccess(), response.getMessage(), response.getCode(), response.getData());
    }
}
