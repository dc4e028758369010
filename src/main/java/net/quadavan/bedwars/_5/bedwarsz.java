/*
 * Loads a named YAML configuration from the plugin data folder and, when the file already exists,
 * rebuilds it on the bundled default's layout while carrying over values from the current file.
 * The merge works on raw text lines: each default content line is tracked by indentation to form
 * an absolute key path, and path lookups locate the matching line in either list. Paths listed in
 * entries take their whole child block from the current file, while other keys take only their
 * scalar value or list items. Instances are kept in a static registry, and disable calls bedwarsJ
 * on those registered with a given owner.
 */
package net.quadavan.bedwars._5;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.quadavan.bedwars._2.ItemSpawner;
import net.quadavan.bedwars._40.Range;
import net.quadavan.bedwars._5._40.ConfigOwner;
import net.quadavan.bedwars.bedwarsu;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class bedwarsz {
	
	protected ConfigOwner owner;
	protected FileConfiguration config;
	/**
	 * Absolute key paths whose entire child block is copied from the current file during the
	 * merge; every other key merges value by value.
	 */
	protected List<String> entries;
	protected String name;
	
	/**
	 * Filled only by register; disable walks it but never removes entries.
	 */
	private static List<bedwarsz> instances = new ArrayList<bedwarsz>();
	
	public bedwarsz(final ConfigOwner owner, final String name, final String... entries) {
		// name must be set before loadConfig runs, because copyResource reads the field rather
		// than the parameter.
		this.name = name;
		this.entries = Lists.newArrayList(entries);
		this.config = loadConfig(name, false);
		this.owner = owner;
	}
	
	/**
	 * When wipe is true an existing file is loaded unchanged; a null wipe throws
	 * NullPointerException on unboxing once the file exists.
	 */
	public bedwarsz(final ConfigOwner owner, final String name, final Boolean wipe, final String... entries) {
		this.name = name;
		this.entries = Lists.newArrayList(entries);
		this.config = loadConfig(name, wipe);
		this.owner = owner;
	}
	
	public abstract void bedwars2_3();
	
	/*
	 *
	 * LOADING
	 */
	
	private FileConfiguration loadConfig(final String cn, final Boolean wipe){
		File file = new File(bedwarsu.bedwars2_7().getDataFolder(), cn);
	    if (!file.exists()) {
	    	//defaults are set on this copy only, the saved resource is loaded at the end
			FileConfiguration r = YamlConfiguration.loadConfiguration(file);
	        InputStreamReader reader = null;
	        try {
				// The second InputStreamReader argument is a charset name; an unsupported one
				// raises an IOException that is caught below.
				if((reader = new InputStreamReader(bedwarsu.bedwars2_7().getResource(cn), ItemSpawner.bedwars2(""))) != null){
					r.setDefaults(YamlConfiguration.loadConfiguration(reader));
		            // With replace set to false the bundled resource is written to disk, so the
		            // final load reads it.
		            bedwarsu.bedwars2_7().saveResource(cn, false);
		            reader.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
	    //file exists, merge it into the default layout unless wipe is set
	    }else if (!wipe){
	    	try{
			    //current file
		    	List<String> cFile = readLines(file);

		    	//default file
		    	file = copyResource(bedwarsu.bedwars2_7().getResource(cn));
		    	// The current file must be read before this call, because copyResource overwrites
		    	// the same on-disk file with the defaults; from here on the current contents exist
		    	// only in cFile.
		    	List<String> dFile = readLines(file);
		    	
		    	// pDepth is the indent of the previous content line; sLines counts snapshot lines
		    	// to skip because their counterparts in dFile were already replaced.
		    	int pDepth = 0, sLines = 0;
		    	String cKeyLine, pKey = "";
		    	String absPath = "";
		    	
		    	// Iterates over a snapshot because dFile is edited inside the loop; positions in
		    	// dFile are therefore looked up fresh with findIndex each time.
		    	for(String stKey: new ArrayList<String>(dFile)){
		    		if(isContentLine(stKey)){
		    			//lines already replaced from the current file are skipped
		    			if(sLines > 0){
		    				sLines --;
		    				continue;
		    			}
		    			//current depth
					    	int cDepth = getIndent(stKey);
					   	cKeyLine = getKey(stKey);
					    	// Path building by indent, e.g. keys a (indent 0), b (indent 2), c
					    	// (indent 2) give the paths a, then a+b, then a+c with the Range
					    	// separator between segments.
					    	if(cDepth == 0) absPath = (pKey = cKeyLine);
					    	else if(cDepth == pDepth)
					    		absPath = absPath.substring(0, absPath.length() - pKey.length()) + (pKey = cKeyLine);
					    	else if(cDepth > pDepth)
					    		absPath += Range.bedwars2("")+(pKey = cKeyLine);
					    	else if(cDepth < pDepth){
					    		String[] kArr = absPath.split(ItemSpawner.bedwars2(""));
					    		// Assumes two spaces per level: from segments a, b, c at indent 4,
					    		// a key d at indent 2 gives dF 1, keeps segment a and appends d.
					    		Integer dF = cDepth/2;
					    		StringBuilder b = new StringBuilder();
					    		for(int i = 0; i <= dF; i++){
					    			if(i == dF)b.append((pKey = cKeyLine) + Range.bedwars2(""));
					    			else b.append(kArr[i] + ItemSpawner.bedwars2(""));
					    		}
					    		// Drops the trailing separator appended after the new key.
					    		b.setLength(b.length() - Range.bedwars2("").length());
					    		absPath = b.toString();
					    	}
				    	// The previous depth decides on the next line whether it is a sibling,
				    	// child or dedent.
				    	pDepth = cDepth;
			    	} else continue;
			    	
			    	//keys not listed in entries take their value or list items from the current file
		    		if(!entries.contains(absPath)){

		    			// A key missing from the current file keeps its default line untouched.
		    			if(findParentKey(cFile, absPath) == null) continue;
		    			
		    			// A scalar line is replaced by the whole current line, which keeps the
		    			// current value and its indentation.
		    			if(hasValue(stKey) && !stKey.contains(Range.bedwars2(""))){
		    				String cLine = findParentKey(cFile, absPath);
		    				Integer iSet = findIndex(dFile, absPath);
		    				dFile.set(iSet, cLine);
		    				continue;
		    			}
		    			
		    			if(stKey.contains(ItemSpawner.bedwars2(""))){
		    				Integer iIns = findIndex(dFile, absPath) + 1;
		    				List<String> items = getChildLines(cFile, absPath);
		    				if(items != null && !items.isEmpty()){
		    					// The key line loses its Range separator text and the current list
		    					// items are inserted directly beneath it, in order.
		    					dFile.set(iIns - 1, stKey.replace(Range.bedwars2(""), ""));
		    					for(String item: items){
		    						dFile.add(iIns, item);
		    						iIns++;
		    					}
		    				}
		    			}else{
		    				Integer iIns = findIndex(dFile, absPath) + 1;
		    				// A bare key on the last line has nothing below it to merge.
		    				if(iIns >= dFile.size()) continue;
		    				// Default list items are swapped for the current ones; e.g. three
		    				// default items and one current item remove three, insert one, and set
		    				// sLines to 3 so the three snapshot items are skipped.
		    				if(isChildLine(stKey, dFile.get(iIns))){
		    					Integer removed = removeListItems(dFile, iIns);
		    					List<String> items = getChildLines(cFile, absPath);
		    					if(items != null){
		    						for(String item: items){
		    							dFile.add(iIns, item);
		    							iIns++;
		    						}
		    					}
		    					sLines = removed;
		    				}
		    			}
		    			
		    			continue;
		    		}else{
		    			
				    	//insert point, check if cfile path actually exists
			    		Integer iTemp = null;
			    		// If the path is absent from the current file (index -1), the default
			    		// block stays.
			    		iTemp = findIndex(cFile, absPath);
			    		Integer iDel = findIndex(dFile, absPath);
			    		
			    		if(iTemp != -1){
			    			// The removed count is skipped in the snapshot, since those default
			    			// child lines no longer exist in dFile.
			    			sLines = removeChildren(dFile, iDel);
			    			for(String keyL: getChildren(cFile, iTemp))
		    					dFile.add(++iDel, keyL);
			    		}
			    		
			    	}

		    	}
		    	
		    	//flush newly built file
		    	writeLines(file, dFile);

			} catch (IOException e) {
				e.printStackTrace();
			}
	    }
		// Both branches end here: a missing file loads the saved resource, a merged file loads the
		// rewritten copy.
		return YamlConfiguration.loadConfiguration(file);
	}
	
	private File copyResource(InputStream resource) {
	    // Overwrites the data-folder file named by the name field; the stream is copied in
	    // 1024-byte chunks and both streams are closed in finally.
	    File o = new File(bedwarsu.bedwars2_7().getDataFolder(), name);
	    FileOutputStream out = null;
	    try{
			out = new FileOutputStream(o);
		    byte[] buf = new byte[1024];
		    int len;  
		    
		    while((len = resource.read(buf)) != -1){
		    	out.write(buf, 0, len);
		    }
	    }catch(IOException e){
	    	e.printStackTrace();
	    }
	    finally{
	    	if (resource != null) {
	            try {
	                resource.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }

	        if (out != null) {
	            try {
					out.flush();
		            out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
	        }
	    }
		// Returned even when copying failed, in which case the file may be partial.
		return o;
	    
	}
	
	private List<String> readLines(final File file){
    	
    	// On a read error the lines read so far are returned.
    	List<String> lines = new ArrayList<String>();
		
		BufferedReader reader = null;
		
		try {
			reader = new BufferedReader(new FileReader(file));
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return lines;
		
    }
	
	private void writeLines(final File file, final List<String> lines) throws IOException{
	    BufferedWriter writer = new BufferedWriter(new FileWriter(file));
	    // Each line is followed by the Range separator text.
	    for(String line : lines)
	      writer.write(line + Range.bedwars2(""));
	    writer.close();
	}
	
	/**
	 * False for lines starting with the ItemSpawner prefix, empty lines, and lines made only of
	 * spaces.
	 */
	private boolean isContentLine(final String line){
		if(line.startsWith(ItemSpawner.bedwars2(""))) return false;
		
		if(line.equals("")) return false;
		
		boolean c = false;
		for(int i = 0; i < line.length(); i++){
			if(line.charAt(i) != ' ')
				c = true;
		}
		return c;
	}
	
	private boolean isListItem(final String line){
		if(hasValue(line)) return false;
		
		int indent = getIndent(line);
		
		// E.g. "  - a" and "  - a: b" are list items, since hasValue stops at "- " before any
		// colon.
		if (line.length() > indent && line.charAt(indent) == '-')
			return true;
		return false;
	}
	
	/**
	 * True only if a non-space character follows the first colon, e.g. "key: 5" is true and "key:"
	 * is false; a "- " seen before any colon ends the scan with false.
	 */
	private boolean hasValue(final String line){
		boolean c = false, v = false;
		for(int i = 0; i < line.length(); i ++){
				
			final char k = line.charAt(i);
			
			if(!v){
				if(k == ':'){
					v = true;
				}else{
					if(k == '-' && i + 1 < line.length() && line.charAt(i+1) == ' ') break;
				}
			}else if(k != ' ')
				c = true;
		
		}
		return c;
	}
	
	private String getKey(final String line){
		boolean c = false;
		StringBuilder path = new StringBuilder();
		
		// Collects non-space characters up to the first colon, so "  my key: v" yields "mykey";
		// without a colon the whole line minus spaces is returned.
		for(int i = 0; i < line.length(); i ++){
			if(c){
				break;
			}
			char k = line.charAt(i);
			if(k == ':')
				c = true;
			
			else if(k != ' ')
				path.append(k + "");
			
		}
		return path.toString();
	}
	
	private int getIndent(final String line){
		int d = 0, i = 0;
		// Counts leading spaces only, so tabs count as zero; the i++ comparison is always true and
		// just advances i with d.
		while(d < line.length() &&  line.charAt(i) == ' ' && i ++ != -100)
			d ++;
		return d;
	}
	
	/**
	 * Matches path segments in order against successive content lines and returns the index of the
	 * line that completed the path, or -1. E.g. for segments a and b, "a:" at index 0 and "  b:"
	 * at index 3 rebuild uKey to the path and 3 is returned.
	 */
	private Integer findIndex(final List<String> l, final String pKey){
	
		String[] pE = pKey.contains(Range.bedwars2("")) ? pKey.split(ItemSpawner.bedwars2("")) : null;
		
		if(pE == null){
			pE = new String[1];
			pE[0] = pKey;
		}
		
		int pDepth = 0, cPos = 0;
		String cKeyLine;
		String uKey = "";
		
		Integer i = null;
		
		for(int m = 0; m < l.size(); m ++){
			if(pKey.equals(uKey)) break;
			
			String line = l.get(m);
			
			cKeyLine = getKey(line);

				if(isContentLine(line)){
					//current depth
					int cDepth = getIndent(line);
					
					//left the section of the last matched key
					if(cDepth < pDepth) break;
					
					//next part of the path
					if(cPos < pE.length && cKeyLine.equals(pE[cPos])){
						//if last entry, cached
						i = m;

						++cPos;
						
						//reformat key structure
						pDepth = cDepth;
						if(cDepth > 0) uKey += Range.bedwars2("");
						uKey += cKeyLine;
						
					}
					
				}
		
		}
		//check if it's the node you want
		return pKey.equals(uKey) ? i : -1;
	
	}
	
	/**
	 * Same walk as findIndex, but returns the matched line's text, or null when the path is not
	 * found.
	 */
	private String findParentKey(final List<String> l, final String pKey){
		
		String[] pE = pKey.contains(ItemSpawner.bedwars2("")) ? pKey.split(Range.bedwars2("")) : null;
		
		if(pE == null){
			pE = new String[1];
			pE[0] = pKey;
		}
		
		int pDepth = 0, cPos = 0;
		String cKeyLine;
		String uKey = "";
		
		String k = "";
		
		for(int m = 0; m < l.size(); m ++){
			if(pKey.equals(uKey)) break;
			String line = l.get(m);
			
			cKeyLine = getKey(line);
			
				if(isContentLine(line)){
					
					//current depth
				    	int cDepth = getIndent(line);
				    	
					//left the section of the last matched key
					if(cDepth < pDepth) break;
					
					//next part of the path
					if(cPos < pE.length && cKeyLine.equals(pE[cPos])){
						
						//if last entry, cached
						k = line;
						
						++cPos;
						
						//reformat key structure
						pDepth = cDepth;
						if(cDepth > 0) uKey += ItemSpawner.bedwars2("");
						uKey += cKeyLine;
						
					}
					
				}
		
		}
		return pKey.equals(uKey) ? k : null;
	
	}
	
	private List<String> getChildren(final List<String> l, final Integer i){
		List<String> e = new ArrayList<String>();
		// Takes following lines while they are indented deeper; an empty line has indent 0 and
		// ends the block.
		int f = getIndent(l.get(i));
		for(int q = i+1; (q < l.size() && getIndent(l.get(q)) > f); q++)
			e.add(l.get(q));
		return e;
	}
	
	private List<String> getChildLines(final List<String> l, final String pKey){
		List<String> r = new ArrayList<String>();
		String s = null;
		// A missing path gives -1, so the scan then starts at index 0.
		int pK = findIndex(l, pKey);
		for(int j= pK+1; j < l.size(); j ++){
			s = l.get(j);
			if(isListItem(s))
				r.add(s);
			else break;
		}
		// Callers test for null rather than an empty list.
		if(r.isEmpty()) return null;
		return r;
	}
	
	private Integer removeListItems(final List<String> l, int i){
		int m = 0;
		// Removes consecutive list-item lines starting at i; the count lets the caller skip the
		// same number of snapshot lines.
		while((i < l.size()) && isListItem(l.get(i))){
			l.remove(i);
			m ++;
		}
		return m;
	}
	
	private Integer removeChildren(final List<String> l, final Integer i){
		int m = 0;
		// The count returned feeds sLines in loadConfig.
		int f = getIndent(l.get(i));
		//removal shifts the next line into position q
		for(int q = i+1; (q < l.size() && getIndent(l.get(q)) > f);){
			l.remove(q);
			m ++;
		}
		return m;
	}
	
	private Boolean isChildLine(final String pk, final String ck){
		if(hasValue(pk)) return false;
		Integer pDepth = getIndent(pk);
		// Uses at least, not greater, because YAML allows list items at the same indent as their
		// key.
		if(getIndent(ck) < pDepth) return false;
		if(isListItem(ck)) return true;
		return false;
	}
	
	public FileConfiguration getConfig(){
		return this.config;
	}
	
	
	public String getColoredString(final String path){
		return ChatColor.translateAlternateColorCodes('&', config.getString(path));
	}
	
	public List<String> getColoredList(final String path){
		List<String> temp = new ArrayList<String>();
		// A missing path yields an empty list from getStringList, so an empty list is returned.
		for(String element: config.getStringList(path))
		temp.add(ChatColor.translateAlternateColorCodes('&', element));
		return temp;
	}
	//------------------------REGISTRER STARTUP-------------------------//
	
	
	public static bedwarsz register(final bedwarsz in){
		// Returns the argument so registration can wrap construction; duplicates are not checked,
		// so an instance registered twice gets bedwarsJ twice.
		instances.add(in);
		return in;
	}
	
	public abstract void bedwarsJ();
	
	public static void disable(final ConfigOwner owner){
		try{
			Iterator<bedwarsz> iterator = instances.iterator();
			
			while(iterator.hasNext()){
				bedwarsz next = iterator.next();
				// Owners are compared by identity, not equals.
				if(next.owner == owner){
					net.quadavan.bedwars._40.bedwarsy.printConsole(ChatColor.GREEN + Range.bedwars2("") + ChatColor.RED + next.name + ChatColor.GREEN + ItemSpawner.bedwars2(""));
					next.bedwarsJ();
				}
				
			}
			
		}catch(Throwable g){
			//other failures propagate
			if(!(g instanceof net.quadavan.bedwars._70.ConfigException)) throw g;
			g.printStackTrace();
			Bukkit.shutdown();
			//force shutdown
		}
	}
}
