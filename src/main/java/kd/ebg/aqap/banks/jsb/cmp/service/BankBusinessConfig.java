package kd.ebg.aqap.banks.jsb.cmp.service;

import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;

/**
 * @ClassName BankBusinessConfig
 * @Description 银行业务参数配置
 */
public class BankBusinessConfig extends BankPropertyConfig {
}
