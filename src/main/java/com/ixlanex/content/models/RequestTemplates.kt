package com.ixlanex.content.models
