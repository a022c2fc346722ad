/*
 * Registers HelioProperties as a Spring bean bound from configuration properties, through an
 * otherwise empty configuration class.
 */
package cc.lorbevo.framework.core.config;

import cc.lorbevo.framework.core.props.HelioProperties;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * 自动装配 @ConfigurationProperties 注解的 HelioProperties 类
 */
@EnableConfigurationProperties({
        // Each class listed here gets bound and registered; further properties classes can be
        // appended to this array.
        HelioProperties.class
})
@Configuration
public class EnableConfigurationPropertiesAutoConfiguration {

}
