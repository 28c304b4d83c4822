/*
 * Two accessors, with no bodies here, return the teen mode repository and the account repository,
 * so both sources of state come from one lookup.
 */
package com.valrera.petpal.teenmode;

import com.valrera.petpal.core.domain.teenmode.ITeenModeRepository;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;

/**
 * 青少年模式应用状态解析所需的依赖条目。
 */
public  interface TeenModeAppStateResolver$TeenModeAppStateEntryPoint  {

   public abstract  ITeenModeRepository teenModeRepository();

   public abstract  IMyAccountRepository myAccountRepository();
}
