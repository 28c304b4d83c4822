/*
 * Two abstract accessors give the teen mode repository and the account repository together, so the
 * coordinator gets both from one lookup.
 */
package com.valrera.petpal.teenmode;

import com.valrera.petpal.core.domain.teenmode.ITeenModeRepository;
import com.valrera.petpal.core.domain.user.IMyAccountRepository;

/**
 * 守护开关联动协调器所需的依赖条目。
 */
public  interface TeenModeGuardSwitchCoordinator$TeenModeGuardSwitchEntryPoint  {

   public abstract  ITeenModeRepository teenModeRepository();

   public abstract  IMyAccountRepository myAccountRepository();
}
