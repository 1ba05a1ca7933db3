/*
 * Builds a Spring AOP advisor that runs the paging interceptor around every method of every type
 * in the configured mapper package and its subpackages, with the package name taken from
 * PageHelperProperties.
 */
package cn.yj.annotation.pagehelper;

import org.springframework.aop.aspectj.AspectJExpressionPointcut;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 分页插件配置类
 *
 */
@Configuration
public class PageHelperConfig {

    private static final String EXECUTION = "execution(* %s..*.*(..))";

    /**
     * Mapper切面
     */
    @Bean
    public DefaultPointcutAdvisor defaultPointcutAdvisor2(
          PageHelperProperties pageHelperProperties) {
        PageMethodInterceptor interceptor = new PageMethodInterceptor();
        AspectJExpressionPointcut pointcut = new AspectJExpressionPointcut();
        String mapperPackage = pageHelperProperties.getMapperPackage();
        // A package such as a.b yields execution(* a.b..*.*(..)), which matches any return type,
        // class, method and argument list.
        pointcut.setExpression(String.format(EXECUTION, mapperPackage));
        DefaultPointcutAdvisor advisor = new DefaultPointcutAdvisor();
        advisor.setPointcut(pointcut);
        advisor.setAdvice(interceptor);
        return advisor;
    }

}
