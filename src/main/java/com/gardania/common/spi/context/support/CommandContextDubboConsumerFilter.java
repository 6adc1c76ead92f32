/*
 * Deprecated Dubbo filter that gives the first SPICommand argument the context from
 * CommandContext.getContext() when it has none, then invokes the next step. It clears the RPC
 * attachments in finally, so they are cleared whether the call returns or throws.
 */
package com.gardania.common.spi.context.support;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Filter;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.gardania.common.spi.command.SPICommand;
import com.gardania.common.spi.context.CommandContext;

@Activate
@Deprecated
public class CommandContextDubboConsumerFilter implements Filter {
	
	@Override
	public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
		try{
			Object[] arguments=invocation.getArguments();
			for(Object arg:arguments){
				if(arg instanceof SPICommand){
					SPICommand spiCommand=(SPICommand)arg;
					if(spiCommand.getCtx()==null){
						spiCommand.setCtx(CommandContext.getContext());
					}
					// Only the first SPICommand argument is handled; any later ones are left as
					// they are.
					break;
				}
			}
			return invoker.invoke(invocation);
		}finally{
			RpcContext.getContext().clearAttachments();
		}
	}
}
