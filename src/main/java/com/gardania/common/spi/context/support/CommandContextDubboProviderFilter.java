/*
 * Deprecated Dubbo filter that gives the first SPICommand argument a context, filling it from
 * CommandContext.getContext() when missing. It adds this host's IP, installs the context with
 * CommandContext.setContext, and then invokes the service. After the call, it expands placeholders
 * in an SPIException message using that exception's params. Attachments are cleared in finally.
 */
package com.gardania.common.spi.context.support;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.common.utils.NetUtils;
import com.alibaba.dubbo.rpc.Filter;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.gardania.common.spi.SPIException;
import com.gardania.common.spi.command.SPICommand;
import com.gardania.common.spi.context.CommandContext;

import java.net.InetAddress;
import java.text.MessageFormat;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Activate
@Deprecated
public class CommandContextDubboProviderFilter implements Filter {

	private Logger logger = LoggerFactory.getLogger(CommandContextDubboProviderFilter.class);

	@Override
	public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
		try{
			Object[] arguments=invocation.getArguments();
			for(Object arg:arguments){
				if(arg instanceof SPICommand){
					SPICommand spiCommand=(SPICommand)arg;
					CommandContext commandContext=spiCommand.getCtx();
					if(commandContext==null){
						commandContext=CommandContext.getContext();
						spiCommand.setCtx(commandContext);
					}
					InetAddress addr = NetUtils.getLocalAddress();
					String ip=addr.getHostAddress().toString();
					if(ip != null){
						commandContext.addIp(ip);
					}
					CommandContext.setContext(commandContext);
					break;
				}
			}
			// The result is post-processed only when invoke returns normally; an exception thrown
			// by invoke skips dealWithPlaceholder.
			Result result = invoker.invoke(invocation);
			dealWithPlaceholder(result);
			return result;
		}finally{
			RpcContext.getContext().clearAttachments();
		}
	}

	private void dealWithPlaceholder(Result result){
		Throwable t = result.getException();
		// A result with no exception, or with a different exception type, passes through
		// unchanged.
		if (t != null && t instanceof SPIException){
			SPIException spiException = (SPIException) t;
			String errMsg = spiException.getErrorMsg();
			// Only messages containing {0} are formatted, so a message using just {1} is left raw.
			// For example, "Order {0} not found" with params holding "A1" becomes "Order A1 not
			// found".
			if (StringUtils.isNotBlank(errMsg) && errMsg.contains("{0}")){
				MessageFormat messageFormat = new MessageFormat(errMsg);
				String decodeErrMsg = messageFormat.format(spiException.getParams());
				spiException.setErrorMsg(decodeErrMsg);
			}
		}
	}
}
