/*
 * Exposes the pagehelper-prefixed configuration as a Spring bean that other components can inject.
 */
package cn.yj.annotation.pagehelper;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 分页插件配置
 */
@Component
@ConfigurationProperties(prefix = "pagehelper")
public class PageHelperProperties {

    /**
     * mapper 所在包
     */
    private String mapperPackage;

    public String getMapperPackage() {
        return mapperPackage;
    }

    /**
     * Called by Spring's property binding; mapperPackage stays null when no such property is
     * configured.
     */
    public void setMapperPackage(String mapperPackage) {
        this.mapperPackage = mapperPackage;
    }
}
