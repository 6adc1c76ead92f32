/*
 * Locale-aware error for the service provider framework, carrying an error code, optional
 * parameters and an optional CommandContext. Constructors that take no Locale read it from the
 * current CommandContext, so such a context must be available when the exception is created.
 */
package com.gardania.common.spi;

import com.gardania.common.error.LocaleException;
import com.gardania.common.spi.context.CommandContext;

import java.util.Locale;

/**
 * 此类代表服务提供者框架中抛出的异常。
 * 
 */
public class SPIException extends LocaleException {

	private CommandContext context;

    public SPIException() {
        super();
    }

    public SPIException(LocaleException exception) {
        super(exception);
    }

    public SPIException(String errorCode, Throwable cause,Object[] params) {
        super(cause,getContextLocale(),errorCode,params);
    }

    public SPIException(String errorCode, Throwable cause) {
        super(cause,getContextLocale(),errorCode,null);
    }

    public SPIException(Locale locale,String errorCode,Object... params) {
    	super(locale,errorCode,params);
    }
    
    public SPIException(String errorCode,Locale locale){
    	super(errorCode, locale);
    }

    public SPIException(String errorCode){
    	super(errorCode,getContextLocale());
    }

    public CommandContext getContext() {
        return context;
    }

    public void setContext(CommandContext context) {
        this.context = context;
    }

    /**
     * Reads the locale from the context returned by CommandContext.getContext, not from the
     * context field of this exception.
     */
    protected static Locale getContextLocale(){
    	return CommandContext.getContext().getLocale();
    }
}
