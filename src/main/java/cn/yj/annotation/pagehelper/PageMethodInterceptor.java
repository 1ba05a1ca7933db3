/*
 * Wraps each matched mapper call and looks for a Page argument. If one is found and isStartPageEd
 * is false, it starts PageHelper paging with that page's number, size and filtered ORDER BY, runs
 * the call and stores the result in the page's rows.
 */
package cn.yj.annotation.pagehelper;

import cn.yj.annotation.pagehelper.page.IPage;
import cn.yj.annotation.pagehelper.page.Page;
import cn.yj.annotation.pagehelper.page.PageUtils;

import com.github.pagehelper.PageHelper;

import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.BeforeAdvice;

/**
 *
 * 拦截mapper中的方法
 */
public class PageMethodInterceptor implements MethodInterceptor, BeforeAdvice {

    private static final Logger LOGGER = LoggerFactory.getLogger(PageMethodInterceptor.class);

    @Override
    public Object invoke(MethodInvocation methodInvocation) throws Throwable {
        Method method = methodInvocation.getMethod();
        StartPage annotation = method.getAnnotation(StartPage.class);
        // The StartPage annotation only triggers a log line; whether paging happens depends on the
        // arguments alone.
        if (annotation != null) {
            LOGGER.info("start page mapper");
        }
        IPage<?> page = getPage(methodInvocation);
        if (page == null || page.isStartPageEd()) {
            return methodInvocation.proceed();
        }
        // PageHelper keeps this setting for the next query run on the current thread, so the
        // proceed call comes straight after it.
        PageHelper
              .startPage(page.getPageNum(), page.getPageSize(), PageUtils.filterSql(page.getOrderBy()));
        Object proceed = methodInvocation.proceed();
        page.setRows(proceed);
        return proceed;
    }


    private Page<?> getPage(MethodInvocation methodInvocation) {
        Object[] arguments = methodInvocation.getArguments();
        for (int i = 0; i < arguments.length; i++) {
            Object argument = arguments[i];
            // Only an argument whose class is exactly Page counts, so subclasses and other IPage
            // types are passed over, and the first match wins.
            if (argument != null && argument.getClass() == Page.class) {
                return (Page<?>) argument;
            }
        }
        return null;
    }

}
