/*
 * Unchecked exception for SLD fetching and parsing failures, built from a message, a wrapped
 * cause, or both.
 */
package com.landetia.gis.sld;

public class SLDStreamParserException extends RuntimeException
{
    private static final long serialVersionUID = -6577382918116247787L;
    
    public SLDStreamParserException(Exception e) 
    {
        super(e);
    }
    
    public SLDStreamParserException(String msg) 
    {
        super(msg);
    }
    
    public SLDStreamParserException(Exception e, String msg) 
    {
        super(msg, e);
    }   
}
