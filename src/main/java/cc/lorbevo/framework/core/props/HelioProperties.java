package cc.lorbevo.framework.core.props;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * helio.* 配置属性
 */
@ConfigurationProperties(prefix = "helio")
public class HelioProperties {

}
