/*
 * Declares which concrete class stands for each of nine domain interfaces: INetEvent,
 * IPaymentAction, IOssAction, IBaseUrlProvider, IWeixinAction, IEmojiAction, IDouyinAction,
 * IAppInitRepository and IVocalizationTalkViewTypeRegister. Every method is abstract, takes one
 * implementation and returns it typed as its interface, and the class holds no state.
 */
package com.valrera.petpal.di;

import com.valrera.petpal.core.domain.douyin.IDouyinAction;
import com.valrera.petpal.core.domain.emoji.IEmojiAction;
import com.valrera.petpal.core.domain.init.AppInitRepository;
import com.valrera.petpal.core.domain.init.IAppInitRepository;
import com.valrera.petpal.core.domain.network.BaseUrlProviderImpl;
import com.valrera.petpal.core.domain.network.IBaseUrlProvider;
import com.valrera.petpal.core.domain.network.INetEvent;
import com.valrera.petpal.core.domain.oss.IOssAction;
import com.valrera.petpal.core.domain.payment.IPaymentAction;
import com.valrera.petpal.core.domain.vocalization.IVocalizationTalkViewTypeRegister;
import com.valrera.petpal.core.domain.weixin.IWeixinAction;

import unnamed.DouyinActionImpl;
import unnamed.EmojiActionImpl;
import unnamed.NetEventReporter;
import unnamed.OssActionImpl;
import unnamed.PaymentActionImpl;
import unnamed.PetVocalizationTalkRegister;
import unnamed.WeixinActionImpl;

public abstract class Module {

  /**
   * Returns the reporter typed as INetEvent; the same parameter-to-return pattern holds for every
   * method below.
   */
  public abstract INetEvent bindNetEvent(NetEventReporter netEventReporter);

  public abstract IPaymentAction bindPaymentAction(PaymentActionImpl paymentActionImpl);

  public abstract IOssAction bindOssAction(OssActionImpl ossActionImpl);

  public abstract IBaseUrlProvider bindBaseUrlProvider(BaseUrlProviderImpl baseUrlProviderImpl);

  public abstract IWeixinAction bindWeixinAction(WeixinActionImpl weixinAction);

  public abstract IEmojiAction bindEmojiAction(EmojiActionImpl emojiActionImpl);

  public abstract IDouyinAction bindDouyinAction(DouyinActionImpl douyinActionImpl);

  public abstract IAppInitRepository bindAppInitRepository(AppInitRepository appInitRepository);

  /**
   * Maps PetVocalizationTalkRegister to IVocalizationTalkViewTypeRegister.
   */
  public abstract IVocalizationTalkViewTypeRegister bindVocalizationTalkViewTypeMapper(
      PetVocalizationTalkRegister petVocalizationTalkMapper);

}
